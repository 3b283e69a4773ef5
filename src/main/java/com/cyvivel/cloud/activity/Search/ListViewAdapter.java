/*
 * Feeds a ListView with one row per string, each showing the text and a close area. Tapping the
 * close area reports that row's string through the onImageClose callback given at construction.
 * Rows reuse their inflated views through a tag that holds the two child views. setList replaces
 * the backing list reference, and the caller decides when to notify the view.
 */
package com.cyvivel.cloud.activity.Search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivel.cloud.R;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends BaseAdapter {
     private List<String> list = new ArrayList<>();

    private Context context;
    onImageClose onImageClose;
    public ListViewAdapter(Context context, List<String> list,onImageClose onImageClose){
        this.context=context;
        this.list=list;
        this.onImageClose = onImageClose;
    }

    public void setList(List<String> mList) {
        this.list = mList;
    }
    @Override
    public int getCount() {

        // A null list counts as empty, so setList(null) yields zero rows.
        return  list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhold viewhold = null;
        // Only a fresh row is inflated and searched for its children. A recycled row already
        // carries its holder in its tag.
        if(convertView==null){
            viewhold=new Viewhold();
            convertView=LayoutInflater.from(context).inflate(R.layout.yhl_search_item,null);
            viewhold.rl_close = (RelativeLayout) convertView.findViewById(R.id.rl_close);
            viewhold.textView=(TextView)  convertView.findViewById(R.id.text1);
            convertView.setTag(viewhold);
        }else{
            viewhold=(Viewhold) convertView.getTag();
        }
        viewhold.textView.setText(list.get(position));
        // The listener is set again on every bind so it names this call's position rather than the
        // position the recycled row first showed.
        viewhold.rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClose.imageClose(list.get(position));
                // Refreshing after the callback makes any change the callback made to the same
                // list object show at once, since the adapter keeps the caller's list rather than
                // a copy.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }



    class Viewhold{
        RelativeLayout rl_close;
        TextView textView;
    }
    interface onImageClose{
        void imageClose(String name);
    }
}
