// Stand-in for the HBO SDK (com.teldetor.sdk): a plain API answer.
package com.teldetor.sdk.bean;

public class NormalResponse {
}
