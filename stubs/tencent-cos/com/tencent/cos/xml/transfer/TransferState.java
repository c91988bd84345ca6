// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.TransferState): where a transfer stands.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, COMPLETED, FAILED, CANCELED
}
