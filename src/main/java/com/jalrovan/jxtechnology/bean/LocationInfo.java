/*
 * Holds one location fix with the time it was taken and how long it stays valid. startTime plus
 * cacheTime is when the fix expires: a fix taken at 1,000 ms is valid until 601,000 ms. The nested
 * Location keeps place names, coordinates and time as strings.
 */
package com.jalrovan.jxtechnology.bean;

/**
 * 定位结果：位置与取得的时间，BizLocationManager 以 JSON 保存
 */
public class LocationInfo {
    /** 取得定位的时间（毫秒） */
    private long startTime;
    /** 定位的有效时长（毫秒），与定位间隔相同：10 分钟 */
    private long cacheTime = 600000L;
    /**
     * Null until setLocation is called.
     */
    private Location location;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * cacheTime has no setter, so in code it always keeps its 600000 initial value.
     */
    public long getCacheTime() {
        return cacheTime;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Place names and coordinates of one fix. Each is null until it is set.
     */
    public static class Location {
        private String province;
        private String city;
        private String district;
        private String country;
        /**
         * Coordinates are strings, so they must be parsed before any arithmetic.
         */
        private String longitude;
        private String latitude;
        private String time;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
