package com.allelin.shoppersdrugmart.shop.ui.viewcontroller;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ha.z.b.a;
import ha.z.c.i;

/**
 * Supplies the fragment's arguments. A fragment created without arguments fails here with an
 * IllegalStateException that names the fragment.
 */
public final class BeautyPdpInfoFragment$infoViewModelLazy$1 extends i implements a<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle a() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(f.d.b.a.a.z(f.d.b.a.a.L("Fragment "), fragment, " has null arguments"));
        }
        return arguments;
    }

    public BeautyPdpInfoFragment$infoViewModelLazy$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
