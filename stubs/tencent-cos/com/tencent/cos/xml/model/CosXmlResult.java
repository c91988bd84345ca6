// Stand-in for Tencent COS (com.tencent.cos.xml.model.CosXmlResult): a finished transfer: its status and where
// the object can be read.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
