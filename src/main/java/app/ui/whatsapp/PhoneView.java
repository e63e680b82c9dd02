/*
 * Marker type letting the request hold the phone fragment.
 */
package app.ui.whatsapp;

public interface PhoneView {}
