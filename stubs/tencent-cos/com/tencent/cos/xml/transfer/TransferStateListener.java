// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.TransferStateListener): told each change of state.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
