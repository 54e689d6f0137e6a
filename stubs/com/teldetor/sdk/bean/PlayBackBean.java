// Stand-in for the HBO SDK (com.teldetor.sdk): what is being played, handed to the player callback.
package com.teldetor.sdk.bean;

public class PlayBackBean {
}
