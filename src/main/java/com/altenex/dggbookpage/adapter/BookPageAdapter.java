package com.altenex.dggbookpage.adapter;

import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altenex.dggbookpage.R;
import com.altenex.dggbookpage.bean.FinanceTaxVoucherBean;
import com.altenex.dggbookpage.web.WebViewHelper;

import java.util.List;

/**
 * Binds each record to a page of item_book_page by handing the page's WebView and the record to
 * WebViewHelper, which loads a local HTML page and fills it with that record.
 */
public class BookPageAdapter extends BaseQuickAdapter<FinanceTaxVoucherBean, BaseViewHolder> {

    public BookPageAdapter(List<FinanceTaxVoucherBean> data) {
        super(R.layout.item_book_page, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FinanceTaxVoucherBean financeTaxVoucherBean) {
        WebView webView = baseViewHolder.getView(R.id.webView);
        // A new helper is made on every bind, so a recycled page reloads the HTML and renders the
        // newly bound record.
        new WebViewHelper(webView, financeTaxVoucherBean).register();
    }
}
