// Stand-in for the HBO SDK (com.teldetor.sdk): the devices registered to the customer.
package com.teldetor.sdk.bean.response;

import java.util.ArrayList;
import java.util.List;

public class DeviceListResp {
    private final List<ResultsBean> results = new ArrayList<>();

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private boolean isSessionDevice;
        private boolean returnLater;
        private boolean sendCarton;
        private long startDate;
        private String owner = "";
        private String deviceId = "";
        private String deviceType = "";
        private String serialNo = "";
        private String deviceName = "";
        private String modelNo = "";
        private String lastLoginTime = "";
        private String status = "";

        public boolean isIsSessionDevice() {
            return isSessionDevice;
        }

        public boolean isReturnLater() {
            return returnLater;
        }

        public boolean isSendCarton() {
            return sendCarton;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getOwner() {
            return owner;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getModelNo() {
            return modelNo;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
