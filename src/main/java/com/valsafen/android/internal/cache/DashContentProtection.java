/*
 * Describes a DASH content protection entry: a type, a scheme type and an array of scheme data,
 * each with data, a MIME type and a UUID. Every getter in both classes is native.
 */
package com.valsafen.android.internal.cache;

public class DashContentProtection {
        private SchemeData[] schemeDatas;
        private String schemeType;
        private String type;

        static {
                System.loadLibrary("outcrop");
        }

        public native String getType();
        public native String getSchemeType();
        public native SchemeData[] getSchemeDatas();

        /**
         * An inner, non-static class, so each SchemeData instance is bound to an enclosing
         * DashContentProtection.
         */
        public class SchemeData {
                private String data;

                private String mimeType;

                private String uuid;

                static {
                        System.loadLibrary("outcrop");
                }

                public native String getData();
                public native String getMimeType();
                public native String getUuid();
        }
}
