/* Stand-in for the database library's key maker: 20-character keys, 8 for the time and 12 for a
   tail, in an alphabet whose order is ASCII order, so keys made later sort after earlier ones.
   Within one millisecond the tail counts up; a new millisecond starts from a random tail. */
package b.f.c.g.s.u0;

import java.util.Random;

public class k {

    private static final String ALPHABET = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static final int[] TAIL = new int[12];
    private static long lastTime = Long.MIN_VALUE;

    public static synchronized String a(long time) {
        if (time == lastTime) {
            int i = TAIL.length - 1;
            while (i >= 0 && TAIL[i] == 63) {
                TAIL[i] = 0;
                i--;
            }
            if (i >= 0) {
                TAIL[i]++;
            }
        } else {
            for (int i = 0; i < TAIL.length; i++) {
                TAIL[i] = RANDOM.nextInt(64);
            }
            // leave room to count up within the millisecond
            TAIL[0] = Math.min(TAIL[0], 31);
            lastTime = time;
        }
        StringBuilder key = new StringBuilder(20);
        long t = time;
        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = ALPHABET.charAt((int) (t & 63));
            t >>>= 6;
        }
        key.append(timeChars);
        for (int digit : TAIL) {
            key.append(ALPHABET.charAt(digit));
        }
        return key.toString();
    }
}
