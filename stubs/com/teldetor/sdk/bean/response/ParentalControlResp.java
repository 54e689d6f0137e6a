// Stand-in for the HBO SDK (com.teldetor.sdk): the customer's parental-control setting for a content.
package com.teldetor.sdk.bean.response;

public class ParentalControlResp {
}
