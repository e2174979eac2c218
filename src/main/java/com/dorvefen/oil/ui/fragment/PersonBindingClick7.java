/*
 * Forwards clicks from a view wired by PersonFragment_ViewBinding to PersonFragment.onClick,
 * passing the clicked view.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonBindingClick7 extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment personFragment;

    PersonBindingClick7(PersonFragment_ViewBinding personFragment_viewBinding, PersonFragment personFragment) {
        this.binding = personFragment_viewBinding;
        this.personFragment = personFragment;
    }
    /**
     * DebouncingOnClickListener calls this only for clicks it lets through, so rapid repeats never
     * reach the fragment.
     */
    @Override
    public void doClick(View view) {
        personFragment.onClick(view);
    }
}
