// Stand-in for the HBO SDK (com.teldetor.sdk): one quality, audio or subtitle track of a stream.
package com.teldetor.sdk.bean;

import android.util.Pair;

public class TrackBean {
    private String language = "";
    private String code = "";
    private boolean isDefault;
    private Pair<Integer, Integer> pair;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Pair<Integer, Integer> getPair() {
        return pair;
    }

    public void setPair(Pair<Integer, Integer> pair) {
        this.pair = pair;
    }
}
