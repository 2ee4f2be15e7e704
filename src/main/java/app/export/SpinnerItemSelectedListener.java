/*
 * Keeps a shared ObjectRef up to date with the text of one spinner's selected item, picked by
 * selectorKind: 0 reads a DialogBinding's spinner, 1 a GroupViewHolder's, and any other value a
 * GroupViewHolder2's. Whoever created the ref reads its element later to learn the current choice.
 */
package app.export;

import app.group.ui.GroupViewHolder;
import app.group.ui.GroupViewHolder2;

import android.view.View;
import android.widget.AdapterView;

import bindings.DialogBinding;

/**
 * Stores the selected spinner item of one of three spinner owners.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int selectorKind;
    public final kotlin.jvm.internal.Ref.ObjectRef selectedValue;

    // Owner for kind 1
    public final GroupViewHolder binding;
    // Owner for kind 0
    public final DialogBinding binding2;
    // Owner for the remaining kinds
    public final GroupViewHolder2 binding3;

    /**
     * spinnerOwner must match selectorKind, or the cast throws ClassCastException here; only the
     * field for the chosen kind is set, and the other two stay null.
     */
    public SpinnerItemSelectedListener(kotlin.jvm.internal.Ref.ObjectRef selectedValue, Object spinnerOwner, int selectorKind) {
        this.selectorKind = selectorKind;
        this.selectedValue = selectedValue;
        if(selectorKind==0) {
            this.binding = null;
            this.binding3 = null;
            this.binding2 = (DialogBinding) spinnerOwner;
        }
        else if(selectorKind==1) {
            this.binding2 = null;
            this.binding3 = null;
            this.binding = (GroupViewHolder) spinnerOwner;
        }
        else{
            this.binding = null;
            this.binding2 = null;
            this.binding3 = (GroupViewHolder2) spinnerOwner;
        }
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id){
        switch(selectorKind) {
            case 0:
                onFirstSpinnerEvent(parent);
                break;
            case 1:
                onSecondSpinnerEvent(parent);
                break;
            default:
                onThirdSpinnerEvent(parent);
                break;
        }
    }

    private void onFirstSpinnerEvent(AdapterView parent) {
        // Reads the spinner's own selected item instead of using position, and stores its
        // toString.
        this.selectedValue.element = this.binding2.spinner.getSelectedItem().toString();
    }

    private void onSecondSpinnerEvent(AdapterView parent) {
        this.selectedValue.element = this.binding.binding.spinner.getSelectedItem().toString();
    }

    private void onThirdSpinnerEvent(AdapterView parent) {
        this.selectedValue.element = this.binding3.binding.spinner.getSelectedItem().toString();
    }

    /**
     * No selection leaves the previously stored value in place.
     */
    @Override
    public final void onNothingSelected(AdapterView parent){

    }
}
