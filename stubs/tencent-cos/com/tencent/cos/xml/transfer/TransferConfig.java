// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.TransferConfig): transfer settings (none are needed
// for the local store).
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
