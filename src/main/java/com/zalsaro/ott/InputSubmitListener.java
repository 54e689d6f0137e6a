/*
 * Adapts a string callback into an InputDialog button listener by passing it to the parent class,
 * and keeps the bottom fragment that created it.
 */
package com.zalsaro.ott;

import kotlin.jvm.functions.Function1;

import dialog.InputDialog;

import kotlin.Unit;

public class InputSubmitListener extends InputDialog.ButtonClickListener {

    private final VideoDetailBottomFragment fragment;

    public InputSubmitListener(VideoDetailBottomFragment fragment, Function1<String, Unit> function) {
        super(function);
        this.fragment = fragment;
    }

}
