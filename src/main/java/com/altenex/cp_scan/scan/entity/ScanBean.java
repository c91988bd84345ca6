/*
 * Holds the data of one scanned-code event as a plain serializable bean with nested value types.
 * Its parts are an event code and parameter type, header and body maps, and two jump targets that
 * each hold h5, ios and an address/value pairs. The rest are a confirm-page flag with tip texts,
 * an error event code, an interface address and a list of keyed native-page entries. Each field is
 * read and written through its getter and setter or printed by toString. Nothing here validates or
 * links the fields, so any rule about which ones go together belongs to the callers.
 */
package com.altenex.cp_scan.scan.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Reference fields stay null and the two int fields stay 0 until a setter runs; Java serialization
 * of an instance succeeds only if the objects actually stored in the maps and the list are
 * serializable too.
 */
public class ScanBean implements Serializable {
    /**
     * Boxed Integer, so an unset value reads as null rather than 0, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    private Integer codeEvent;//小程序码事件
    private Integer paramType;//参数类型
    private HashMap<String, Object> paramHeader;//字符串头
    private HashMap<String, Object> paramBody;//字符串身
    private ParamH5Bean paramH5;//h5跳转
    /**
     * Primitive int, so an unset flag reads as 0 and cannot be told apart from an explicit 0.
     */
    private int isConfirmPage;//是否跳优惠券确定页面
    private ParamConfirmBean paramConfirm;//优惠券确定页面tip
    /**
     * Also a primitive defaulting to 0, unlike the boxed codeEvent and paramType.
     */
    private int otherEveny;//异常错误码事件
    private ParamOtherBean paramOther;//其他事件 跳其他 h5
    private String interfaceAddress;//接口地址
    private List<ParamNoBean> paramNo;//跳转原生页面 根据key

    public ParamH5Bean getParamH5() {
        return paramH5;
    }

    public void setParamH5(ParamH5Bean paramH5) {
        this.paramH5 = paramH5;
    }

    public ParamOtherBean getParamOther() {
        return paramOther;
    }

    public void setParamOther(ParamOtherBean paramOther) {
        this.paramOther = paramOther;
    }

    public Integer getParamType() {
        return paramType;
    }

    public void setCodeEvent(Integer codeEvent) {
        this.codeEvent = codeEvent;
    }

    public Integer getCodeEvent() {
        return codeEvent;
    }

    public void setParamType(Integer paramType) {
        this.paramType = paramType;
    }

    /**
     * Returns the stored map itself, so changes made through the result are visible in this bean.
     */
    public HashMap<String, Object> getParamBody() {
        return paramBody;
    }

    public void setParamBody(HashMap<String, Object> paramBody) {
        this.paramBody = paramBody;
    }

    public HashMap<String, Object> getParamHeader() {
        return paramHeader;
    }

    public void setParamHeader(HashMap<String, Object> paramHeader) {
        this.paramHeader = paramHeader;
    }

    public int getIsConfirmPage() {
        return isConfirmPage;
    }

    public void setIsConfirmPage(int isConfirmPage) {
        this.isConfirmPage = isConfirmPage;
    }

    public ParamConfirmBean getParamConfirm() {
        return paramConfirm;
    }

    public void setParamConfirm(ParamConfirmBean paramConfirm) {
        this.paramConfirm = paramConfirm;
    }

    public int getOtherEveny() {
        return otherEveny;
    }

    public void setOtherEveny(int otherEveny) {
        this.otherEveny = otherEveny;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

    public List<ParamNoBean> getParamNo() {
        return paramNo;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here.
     */
    public void setParamNo(List<ParamNoBean> paramNo) {
        this.paramNo = paramNo;
    }

    @Override
    public String toString() {
        // Wraps paramHeader, paramBody and interfaceAddress in single quotes and prints the others
        // bare; a null field prints as null, and the nested beans print in the default Object form
        // since they do not override toString.
        return "ScanBean{" +
                "codeEvent=" + codeEvent +
                ", paramType=" + paramType +
                ", paramHeader='" + paramHeader + '\'' +
                ", paramBody='" + paramBody + '\'' +
                ", paramH5=" + paramH5 +
                ", isConfirmPage=" + isConfirmPage +
                ", paramConfirm=" + paramConfirm +
                ", otherEveny=" + otherEveny +
                ", paramOther=" + paramOther +
                ", interfaceAddress='" + interfaceAddress + '\'' +
                ", paramNo=" + paramNo +
                '}';
    }

    /**
     * Pairs an int opType, 0 when unset, with a String qrId; it is a separate type from the
     * paramBody map, which holds untyped values.
     */
    public static class ParamBodyBean implements Serializable {
        private int opType;
        private String qrId;

        public int getOpType() {
            return opType;
        }

        public void setOpType(int opType) {
            this.opType = opType;
        }

        public String getQrId() {
            return qrId;
        }

        public void setQrId(String qrId) {
            this.qrId = qrId;
        }
    }

    /**
     * Three address/value string pairs, one each for h5, ios and an; all start null and are stored
     * without checks.
     */
    public static class ParamH5Bean implements Serializable {
        private String h5Adress;
        private String h5Value;
        private String iosAdress;
        private String iosValue;
        private String anAdress;
        private String anValue;

        public String getH5Adress() {
            return h5Adress;
        }

        public void setH5Adress(String h5Adress) {
            this.h5Adress = h5Adress;
        }

        public String getH5Value() {
            return h5Value;
        }

        public void setH5Value(String h5Value) {
            this.h5Value = h5Value;
        }

        public String getIosAdress() {
            return iosAdress;
        }

        public void setIosAdress(String iosAdress) {
            this.iosAdress = iosAdress;
        }

        public String getAnAdress() {
            return anAdress;
        }

        public void setAnAdress(String anAdress) {
            this.anAdress = anAdress;
        }

        public String getIosValue() {
            return iosValue;
        }

        public void setIosValue(String iosValue) {
            this.iosValue = iosValue;
        }

        public String getAnValue() {
            return anValue;
        }

        public void setAnValue(String anValue) {
            this.anValue = anValue;
        }
    }

    public static class ParamConfirmBean implements Serializable {
        private String confirmTip;
        private String progressTip;

        public String getConfirmTip() {
            return confirmTip;
        }

        public void setConfirmTip(String confirmTip) {
            this.confirmTip = confirmTip;
        }

        public String getProgressTip() {
            return progressTip;
        }

        public void setProgressTip(String progressTip) {
            this.progressTip = progressTip;
        }
    }

    /**
     * Has the same six string fields and accessors as ParamH5Bean but is a distinct type, so
     * moving data between the two means copying each field.
     */
    public static class ParamOtherBean implements Serializable {
        private String h5Adress;
        private String h5Value;
        private String iosAdress;
        private String iosValue;
        private String anAdress;
        private String anValue;

        public String getH5Adress() {
            return h5Adress;
        }

        public void setH5Adress(String h5Adress) {
            this.h5Adress = h5Adress;
        }

        public String getH5Value() {
            return h5Value;
        }

        public void setH5Value(String h5Value) {
            this.h5Value = h5Value;
        }

        public String getIosAdress() {
            return iosAdress;
        }

        public void setIosAdress(String iosAdress) {
            this.iosAdress = iosAdress;
        }

        public String getAnAdress() {
            return anAdress;
        }

        public void setAnAdress(String anAdress) {
            this.anAdress = anAdress;
        }

        public String getIosValue() {
            return iosValue;
        }

        public void setIosValue(String iosValue) {
            this.iosValue = iosValue;
        }

        public String getAnValue() {
            return anValue;
        }

        public void setAnValue(String anValue) {
            this.anValue = anValue;
        }
    }

    /**
     * Pairs an int type, 0 when unset, with a String key; paramNo keeps these in whatever order
     * and with whatever duplicates its list holds.
     */
    public static class ParamNoBean implements Serializable {
        private int type;
        private String key;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
