/*
 * Header row carrying a fixed text: c and o use item_complete_title, and n copies that text into
 * the holder's tvTitle.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import t5.c_2;

import taskitems.ViewInflater;

public class CompleteUI$Title extends y5.a_2 {
  public String text;

  public CompleteUI$Title(String text) {
    this.text = text;
  }

  @Override
  public int c() {
    return R.layout.item_complete_title;
  }

  @Override
  public void n(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // Unlike the task rows, payloads are ignored, so every bind, partial or full, resets the text;
    // a null text is passed to setText as is.
    viewHolder.tvTitle.setText(this.text);
  }


  @Override
  public RecyclerView.ViewHolder o(ViewGroup parent, c_2 adapter) {
    // Inflates the same layout c returns, with false as the holder's last argument.
    return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_complete_title, parent, false), adapter, false);
  }

  public static class ViewHolder extends h6.a_2
  {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public ViewHolder(View view, c_2<?> adapter, boolean flag) {
      super(view, adapter, flag);
    }
  }
}
