package com.onesignal;

/** Stand-in for a push SDK type that the attribution/barcode wrapper can hold. */
public class swkzMudsHfTzznCgvdGA_2 {
}
