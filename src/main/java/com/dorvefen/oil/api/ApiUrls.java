package com.dorvefen.oil.api;

/**
 * Values the app sends with its server requests.
 */
public class ApiUrls {
    /**
     * The app's version, sent as "version".
     */
    public static final String localAppBase = "3.0";
}
