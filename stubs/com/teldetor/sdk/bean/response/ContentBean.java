// Stand-in for the HBO SDK (com.teldetor.sdk): one content of the HBO catalog.
package com.teldetor.sdk.bean.response;

public class ContentBean {
}
