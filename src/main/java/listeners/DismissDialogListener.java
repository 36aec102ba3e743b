/*
 * Handles a dialog click by calling dismiss on what the stored builder's m returns; the index of
 * the clicked button is ignored.
 */
package listeners;

import P4.h_2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final D3.m_2 builder;

    public DismissDialogListener(D3.m_2 b,int k){
        this.kind = k;
        this.builder = b;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface,int i){
        // Every kind, including any value outside 0 to 3, runs the same steps, so kind never
        // changes the outcome.
        switch (this.kind){
            case 0:
                D3.m_2 dialogBuilder = this.builder;
                h_2.e("$alertDialogBuilder",dialogBuilder);
                // m is called anew on each click, so what gets dismissed is whatever the builder
                // returns at that moment, not an object captured at construction.
                dialogBuilder.m().dismiss();
                return;
            case 1:
                dialogBuilder = this.builder;
                h_2.e("$alertDialogBuilder",dialogBuilder);
                dialogBuilder.m().dismiss();
                return;
            case 2:
                dialogBuilder = this.builder;
                h_2.e("$alertDialogBuilder",dialogBuilder);
                dialogBuilder.m().dismiss();
                return;
            case 3:
                dialogBuilder = this.builder;
                h_2.e("$alertDialogBuilder",dialogBuilder);
                dialogBuilder.m().dismiss();
                return;
            default:
                dialogBuilder = this.builder;
                h_2.e("$alertDialogBuilder",dialogBuilder);
                dialogBuilder.m().dismiss();
        }
    }
}
