package com.zalsaro.ott;

import app.functional.l_2;

import dialog.InputDialog;

import qf.w_2;

public class InputSubmitListener extends InputDialog.ButtonClickListener {

    private final VideoDetailBottomFragment fragment;

    /**
     * The function given to the base class receives the text entered in the dialog.
     */
    public InputSubmitListener(VideoDetailBottomFragment fragment, l_2<String, w_2> function) {
        super(function);
        this.fragment = fragment;
    }

}
