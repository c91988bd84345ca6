/*
 * Binds each String item to the tvDebug text of an item_debug row and logs every bind callback at
 * error level under the tag "DebugAdapter". Only the plain item convert sets a view. The head,
 * footer, empty and payload callbacks just log, either the holder's adapter position or the
 * payload list serialized to JSON with a new Gson instance on each call.
 */
package com.dalmevia.flutter.reform.adapter;

import android.util.Log;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.base.adapter.DesignQuickAdapter;
import com.dalmevia.flutter.reform.R;
import com.google.gson.Gson;

import java.util.List;

public class DebugAdapter extends DesignQuickAdapter<String, BaseViewHolder> {
    String TAG = "DebugAdapter";

    public DebugAdapter() {
        super(R.layout.item_debug);
    }

    //item布局
    @Override
    protected void convert(BaseViewHolder helper, String model) {
        helper.setText(R.id.tvDebug, model);
        Log.e(TAG, "convert: " + model);
    }

    @Override
    protected void convertEmpty(BaseViewHolder helper) {
        Log.e(TAG, "convertEmpty: " + helper.getAdapterPosition());
    }

    @Override
    protected void convertHead(BaseViewHolder helper) {
        Log.e(TAG, "convertHead: " + helper.getAdapterPosition());
    }

    /**
     * Partial rebinds that carry payloads land here and do not refresh tvDebug, so the row keeps
     * the text from its last full bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, String s, List<?> payloads) {
        Log.e(TAG, "convert: " + new Gson().toJson(payloads));
    }

    @Override
    protected void convertEmpty(BaseViewHolder helper, List<?> payloads) {
        Log.e(TAG, "convertEmpty: " + new Gson().toJson(payloads));
    }

    @Override
    protected void convertFooter(BaseViewHolder helper) {
        Log.e(TAG, "convertFooter: " + helper.getAdapterPosition());
    }

    @Override
    protected void convertFooter(BaseViewHolder helper, List<?> payloads) {
        Log.e(TAG, "convertFooter: " + new Gson().toJson(payloads));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, List<?> payloads) {
        Log.e(TAG, "convertHead: " + new Gson().toJson(payloads));
    }
}
