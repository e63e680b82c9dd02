/* Stand-in for the speed dial library's action item: an id, a drawable, a label and colours,
 * made by the builder b_2. */
package b.j.a.a;

public class i {

    /** The action's id. */
    public final int c;
    public final int drawableRes;
    public final String label;
    public final int buttonColor;
    public final int labelColor;
    public final int labelBackgroundColor;

    i(b_2 builder) {
        c = builder.id;
        drawableRes = builder.drawableRes;
        label = builder.e;
        buttonColor = builder.d;
        labelColor = builder.i;
        labelBackgroundColor = builder.h;
    }

    public static class b_2 {

        private final int id;
        private final int drawableRes;
        /** Label. */
        public String e;
        /** Button colour. */
        public int d;
        /** Label text colour. */
        public int i;
        /** Label background colour. */
        public int h;

        public b_2(int id, int drawableRes) {
            this.id = id;
            this.drawableRes = drawableRes;
        }

        public b.j.a.a.i a() {
            return new b.j.a.a.i(this);
        }
    }
}
