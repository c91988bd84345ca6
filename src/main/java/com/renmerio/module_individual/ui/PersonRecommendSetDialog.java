/*
 * Shows a bottom dialog with a title, a body text and two buttons. The caller sets the text and
 * two optional callbacks through chained setters, then shows the dialog. The left button runs the
 * success callback. The right button, a tap on the body and the back key run the close callback.
 */
package com.renmerio.module_individual.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renmerio.base.dialog.BottomDialogFragment;
import com.renmerio.module_individual.databinding.DialogRecommendSetPageBinding;

import io.reactivex.functions.Action;

public class PersonRecommendSetDialog extends BottomDialogFragment {

    private DialogRecommendSetPageBinding binding;

    /**
     * Empty defaults mean the views show blank text if the setters are not called. Setters must be
     * called before onViewCreated, because that is when the values are copied into the views.
     */
    String title = "";
    String info = "";
    Action closeAction;
    Action successAction;

    public PersonRecommendSetDialog setTitle(String title){
        this.title = title;
        return this;
    }
    public PersonRecommendSetDialog setInfo(String info){
        this.info = info;
        return this;
    }
    public PersonRecommendSetDialog setCloseAction(Action closeAction){
        this.closeAction = closeAction;
        return this;
    }
    public PersonRecommendSetDialog setSuccessAction(Action successAction){
        this.successAction = successAction;
        return this;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = DialogRecommendSetPageBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(info);
        // Action.run declares Exception, so each callback call is wrapped. A failing callback is
        // only printed, and the dialog still dismisses.
        binding.tvRight.setOnClickListener(view1 -> {
            if(closeAction!=null){
                try {
                    closeAction.run();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            dismiss();
        });
        // Only the left button runs successAction. All other exits run closeAction.
        binding.tvLeft.setOnClickListener(view1 -> {
            if(successAction!=null){
                try {
                    successAction.run();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            dismiss();
        });
        // A tap on the body container is treated like the close button: closeAction runs, then the
        // dialog dismisses.
        binding.constraintBody.setOnClickListener(view1 -> {
           if(closeAction!=null){
               try {
                   closeAction.run();
               }catch (Exception e){
                   e.printStackTrace();
               }

           }
            dismiss();
        });

        // getDialog() is only non-null once the dialog exists, so this listener is set here and
        // not when the fragment is built.
        this.getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // Checking ACTION_UP means one back press runs closeAction once, not again for its
            // key-down event.
            if(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP){
                if(closeAction!=null){
                    try {
                        closeAction.run();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
            // Returning false leaves the key unconsumed, so the dialog's normal back handling
            // still runs after closeAction.
            return false;
        });
    }
}
