package com.obdatec.foundation;

/**
 * Where the app reaches its REST servers. The setting "obdatec.server" (a system property, for
 * example http://127.0.0.1:8089) sends every server address there, with the original host kept as
 * the first path segment. Unset, each address is used as written.
 */
public final class ServerAddress {

    public static final String SETTING = "obdatec.server";

    private ServerAddress() {
    }

    public static String of(String baseUrl) {
        String server = System.getProperty(SETTING);
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        String address = server.replaceAll("/+$", "") + "/" + baseUrl.replaceFirst("^https?://", "");
        // Retrofit needs a base URL with a path to end in "/".
        return address.endsWith("/") ? address : address + "/";
    }
}
