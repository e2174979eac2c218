/*
 * Builds a two-level list from two string-array resources. Each question becomes a group whose
 * single child is the answer at the same index. Both levels are shown through
 * SimpleExpandableListAdapter with the platform's own item layouts.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.dorvefen.oil.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The FAQ: each question opens to its answer, both from string arrays in the same order.
 */
public class QuestionFragment extends BindingFragment {
    ExpandableListView expandablelistviewfind;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {
        String[] questions = getResources().getStringArray(R.array.question_titles);
        String[] answers = getResources().getStringArray(R.array.question_answers);
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        // The loop runs over questions, so answers needs at least as many entries. An extra answer
        // is ignored; a missing one throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < questions.length; i++) {
            groups.add(Collections.singletonMap("text", questions[i]));
            children.add(Collections.singletonList(Collections.singletonMap("text", answers[i])));
        }
        // The one key "text" maps to android.R.id.text1 at both levels, which is the text id that
        // both platform layouts use.
        String[] from = {"text"};
        int[] to = {android.R.id.text1};
        expandablelistviewfind.setAdapter(new SimpleExpandableListAdapter(context,
                groups, android.R.layout.simple_expandable_list_item_1, from, to,
                children, android.R.layout.simple_list_item_1, from, to));
    }
}
