/*
 * Mutable record of one rating: a message, an integer calification, a rate message, a last-update
 * date kept as free text and the device model. Each field has a getter and setter named after it.
 * Neither the constructor nor the setters check values, so nulls and any integer are stored as
 * given.
 */
package app.rating;

import b.f.c.g.j;

@j
public class RatingInfo {
    public String message;
    public int calification;
    public String rateMessage;
    public String dateLastUpdate;
    public String deviceModel;

    /**
     * Argument order matches field order: message, calification, rateMessage, dateLastUpdate,
     * deviceModel.
     */
    public RatingInfo(String message, int calification, String rateMessage, String dateLastUpdate, String deviceModel) {
        this.message = message;
        this.calification = calification;
        this.rateMessage = rateMessage;
        this.dateLastUpdate = dateLastUpdate;
        this.deviceModel = deviceModel;
    }

    public int getCalification() {
        return calification;
    }

    public String getDateLastUpdate() {
        return dateLastUpdate;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getMessage() {
        return message;
    }

    public String getRateMessage() {
        return rateMessage;
    }

    public void setCalification(int calification) {
        this.calification = calification;
    }

    public void setDateLastUpdate(String dateLastUpdate) {
        this.dateLastUpdate = dateLastUpdate;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRateMessage(String rateMessage) {
        this.rateMessage = rateMessage;
    }
}
