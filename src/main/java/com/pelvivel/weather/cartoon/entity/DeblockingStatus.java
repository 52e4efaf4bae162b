/*
 * Holds unlock counters as strings: a configured total, a remaining count and a code. toString
 * prints all three.
 */
package com.pelvivel.weather.cartoon.entity;

public class DeblockingStatus {
    public String configNum;//配置的总次数
    public String num;//剩余次数
    public String numCode;

    public String getConfigNum() {
        return configNum;
    }

    public String getNum() {
        return num;
    }

    public String getNumCode() {
        return numCode;
    }

    public void setConfigNum(String configNum) {
        this.configNum = configNum;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNumCode(String numCode) {
        this.numCode = numCode;
    }

    @Override
    public String toString() {
        // Values are printed as stored, so a null field appears as null inside the quotes.
        return "DeblockingStatus{" +
                "configNum='" + configNum + '\'' +
                ", num='" + num + '\'' +
                ", numCode='" + numCode + '\'' +
                '}';
    }
}
