/*
 * Shows the comment thread of one file, lets the user post top-level comments or replies, and
 * offers an @-mention picker filled from the server. Loading runs through commentlist on resume
 * and on pull-to-refresh. Posting runs from the send button through addcommentboot, whose success
 * reloads through commentlistboot and scrolls to the last entry. requestSay takes a comment entry
 * and sets the reply target (id, reply_id, userid) that the next post sends, and a successful post
 * clears it. The mention candidates fetched by atWho are kept in list, which both the text watcher
 * and onItemClick read, while flagshowclick decides whether a fetch may open the picker panel.
 */
package com.cyvivel.cloud.activity.comment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.CommentAtBean;
import com.cyvivel.cloud.model.CommentBean;
import com.cyvivel.cloud.model.CommentlistBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener, mention-row click listener and click listener for the send,
 * back and atperp views, so onRefresh, onItemClick and onClick below are the entry points for
 * those events.
 */
public class YhlCommentFragment extends Fragment implements Injectable, OnRefreshListener, CommentAtWhoAdapter.onItemClickListener, View.OnClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.recyclerview_at)
    public RecyclerView recyclerview_at;
    @BindView(R.id.aaa)
    public LinearLayout atListPanel;
    @BindView(R.id.eeeeeee)
    public RelativeLayout inputBar;
    @BindView(R.id.atperp)
    LinearLayout atperp;
    @BindView(R.id.left_back)
    ImageView back;
    @BindView(R.id.title_middle)
    TextView title_middle;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.et_say)
    ClearEditText say;
    @BindView(R.id.atren)
    TextView atren;
    public CommentAdapter adapter;
    public CommentAtWhoAdapter atWhoAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Handed to the comment adapter as the layout it shows when it has no entries; inflated once
     * in onActivityCreated.
     */
    public View emptyView;
    /**
     * The entry passed to the last requestSay. onClick uses its member name to strip the leading
     * mention, and a successful post sets it back to null.
     */
    private ComentData data;
    /**
     * Target of the next post: userid is the member addressed, id the top-level comment the post
     * belongs to and reply_id the comment answered. 0 means none was chosen, and a successful post
     * resets all three to 0.
     */
    private long userid = 0l;
    private long id = 0l;
    private long reply_id = 0l;
    /**
     * The name currently written as the leading mention. onItemClick swaps it in the text when
     * another name is picked, and an empty value means no mention has been placed yet. It is not
     * reset after posting.
     */
    private String oldName = "";
    boolean flagshow = true;
    /**
     * When true, a leading "@" in the input triggers a candidate fetch and a fetch may open the
     * picker panel. requestSay, a pick and a typed full match set it false. Clearing the input or
     * tapping atperp sets it true again.
     */
    boolean flagshowclick = true;
    /**
     * Mention candidates from the last atWho response, cleared at the start of every response.
     */
    List<ComentAtDate> list
            = new ArrayList<>();
    /**
     * The candidate most recently matched by typing its full name into the input.
     */
    ComentAtDate itme = new ComentAtDate();
    /**
     * Set only by the two-argument constructor. The loading, posting and mention calls read
     * mFile's id and remote path, and commentActivity supplies the refresh header context, the
     * adapter context and the keyboard handling.
     */
    private OCFile mFile;
    private CommentActivity commentActivity;

    public YhlCommentFragment() {

    }


    /**
     * onResume reads mFile without a null check, so this is the constructor that leaves the
     * fragment able to load its thread.
     */
    public YhlCommentFragment( OCFile mFile,CommentActivity commentActivity) {
        this.mFile = mFile;
        this.commentActivity = commentActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before the swipe layout is configured below, because the @BindView
        // fields stay null until ButterKnife.bind runs.
        View view = inflater.inflate(R.layout.comment_layout, container, false);
        ButterKnife.bind(this, view);

        // Only pull-to-refresh is used. Load-more is switched off, and the header is set only when
        // an activity was supplied, because ClassicsHeader needs a context.
        swipeRefreshLayout.setEnableLoadMore(false);
        if (commentActivity != null)
            swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(commentActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    /**
     * Ends the refresh animation. Both list loaders call it from success, error and completion,
     * and it is null-guarded for when the views aren't bound.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.finishRefresh();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Adapters and listeners are set up here, after onCreateView has bound the views. onResume
        // registers the mention listener on atWhoAdapter, which exists by then because this
        // callback runs before onResume.
        adapter = new CommentAdapter(R.layout.comment_list_layout, commentActivity);
        atWhoAdapter = new CommentAtWhoAdapter(R.layout.at_who_layout);
        send.setOnClickListener(this);
        // Send starts unclickable. The text watcher below enables it once the input holds any
        // text.
        send.setClickable(false);
        back.setOnClickListener(this);
        atperp.setOnClickListener(this);
        atren.setTextColor(Color.parseColor("#006BFF"));
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview_at.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.coment_emptyview, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        recyclerview_at.setAdapter(atWhoAdapter);

        // Tapping the input makes it focusable, focuses it and reveals atperp, whose click opens
        // the mention picker.
        say.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                say.setFocusable(true);
                say.setFocusableInTouchMode(true);
                say.requestFocus();
                atperp.setVisibility(View.VISIBLE);
            }
        });
        // Same as the click handler, but for touches. Returning false lets the edit text still
        // handle the touch itself, for example to place the cursor.
        say.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                say.setFocusable(true);
                say.setFocusableInTouchMode(true);
                say.requestFocus();
                atperp.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // The three callbacks apply the same send-button rule: empty text makes send unclickable,
        // any text makes it clickable, each with its own background drawable. beforeTextChanged
        // sees the old text and the other two see the new, so the state after an edit follows the
        // new text.
        say.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() != 0) {
                    send.setClickable(true);
                    send.setBackgroundResource(R.drawable.ffbb);
                } else {
                    flagshow = true;
                    send.setClickable(false);
                    send.setBackgroundResource(R.drawable.fabiao);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() != 0) {
                    send.setClickable(true);
                    send.setBackgroundResource(R.drawable.ffbb);
                } else {
                    flagshow = true;
                    send.setClickable(false);
                    send.setBackgroundResource(R.drawable.fabiao);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() != 0) {
                    send.setClickable(true);
                    send.setBackgroundResource(R.drawable.ffbb);
                } else {
                    flagshow = true;
                    send.setClickable(false);
                    send.setBackgroundResource(R.drawable.fabiao);
                }
                // A leading "@" asks the server for candidates on every edit while flagshowclick
                // is true; otherwise the candidate list is hidden. After requestSay or a pick,
                // flagshowclick is false, so editing the inserted mention doesn't reopen the
                // picker.
                if (editable.toString().length() != 0  && editable.toString().startsWith("@") && flagshowclick) {
                        atWho(mFile.getOnlyId());
                } else {
                    recyclerview_at.setVisibility(View.GONE);
                }
                // Emptying the input re-arms the picker for the next leading "@".
                if(editable.toString().length() == 0){
                   flagshowclick = true;
                }
                // does the text after the leading character match a known member name?
                boolean matched = false;
                // The first character is skipped whatever it is, and the rest must equal a
                // candidate name exactly. With text "@Ann" and "Ann" in list, typedName is "Ann"
                // and matches, while "@Ann " with a trailing space does not. A one-character text
                // gives an empty typedName, which never matches.
                if (editable.toString() != null && !editable.toString().equals("")) {
                    String typedName = editable.toString().substring(1, editable.length());
                    for (int i = 0; i < list.size(); i++) {
                        if (typedName != null && !typedName.equals("") && typedName.equals(list.get(i).getName())) {
                            matched = true;
                            itme = list.get(i);
                            break;
                        }
                    }
                }

                // A full match acts like choosing the name in the picker: both lists hide,
                // flagshowclick turns off and userid takes the candidate's node id. oldName is
                // filled in only if no mention was recorded yet.
                if (matched) {
                    flagshow = false;
                    flagshowclick =false;
                    recyclerview_at.setVisibility(View.GONE);
                    atListPanel.setVisibility(View.GONE);
                    String name = itme.getName();
                    userid = itme.getNode_id();
                    if (oldName.equals("")) {
                        oldName = itme.getName();
                        if (say.getText().toString().contains(oldName)) {
                            String xing = say.getText().toString().replace(oldName, itme.getName());
                        } else {
                            String xing = "@" + oldName + " " + say.getText().toString();
                        }
                    } else {
                        if (say.getText().toString().contains(oldName)) {
                            String xing = say.getText().toString().replace(oldName, itme.getName());
                        } else {
                            String xing = "@" + name + " " + say.getText().toString();
                        }
                    }
                }
            }
        });


    }

    public void requestSay(ComentData data) {
        this.data = data;
        atperp.setVisibility(View.VISIBLE);
        // Turned off before setText, because setText fires the watcher, and with the flag off it
        // skips the candidate fetch for the prefilled "@".
        flagshowclick = false;
        if (data.isItem()) {
            id = data.getId();
            reply_id = data.getId();
        } else {
            id = data.getPid();
            reply_id = data.getId();
        }

        // userid and oldName come from the entry's author, so a later pick in onItemClick replaces
        // this name in the text.
        userid = data.getMember_id();
        String s = "@" + data.getMember_name() + " ";
        oldName = data.getMember_name();

        say.setFocusable(true);
        say.setFocusableInTouchMode(true);
        say.requestFocus();
        say.setText(s);
        // Puts the cursor after the trailing space so typing continues the reply.
        say.setSelection(s.length());

        // Opens the soft keyboard on the focused input through the hosting activity, which must be
        // non-null here.
        InputMethodManager inputManager = (InputMethodManager) commentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(say, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both run on every resume, so returning to the screen reloads the thread.
        atWhoAdapter.setListener(this);
        commentlist(mFile.getOnlyId(), mFile.getRemotePath());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id for the three views registered in onActivityCreated.
        switch (v.getId()) {
            case R.id.send:
                // atperp is hidden even when the post is refused below.
                atperp.setVisibility(View.GONE);
                String content = say.getText().toString();
                if (data != null) {
                    // Strips name.length() + 1 characters from the start when the text begins
                    // with the mention. For "@Ann hi" with name "Ann", 4
                    // characters go, leaving " hi" with its leading space kept.
                    if (content.startsWith("@" + data.getMember_name())) {
                        // drop the "@name" mention of the replied member
                        content = content.substring(data.getMember_name().length() + 1, content.length());
                    }
                }
                // Blank text is refused, including a reply of just "@Ann ", which becomes " "
                // after the mention is stripped.
                if (content.trim().equals("")) {
                    Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing the input runs the watcher, which makes send unclickable and sets
                    // flagshowclick back to true.
                    say.setText("");
                    commentActivity.hideSoftKeyboard();
                    // The id and reply_id from the last requestSay are sent. Without a prior
                    // requestSay both are 0, and userid is 0 unless a name was chosen since the
                    // last post.
                    addcommentboot(userid, content, mFile.getOnlyId(), mFile.getRemotePath(), id, reply_id);
                }

                break;
            // flagshowclick is set before the fetch so that the atWho response is allowed to open
            // the panel.
            case R.id.atperp:
                flagshowclick = true;
                atWho(mFile.getOnlyId());
                break;
            // Closes the hosting activity, not just this fragment.
            case R.id.left_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Fetches mention candidates for the file id and rebuilds list from them. The response, not
     * the call, decides visibility: the panel opens only if candidates came back and flagshowclick
     * is still true when they arrive.
     */
    public void atWho(long onlyId) {
        Observer<CommentAtBean> observer = new Observer<CommentAtBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentAtBean htmlBean) {

                // list is cleared before the code check, so a response with a non-zero code leaves
                // no candidates and leaves the panel and adapter as they were.
                list.clear();
                if (htmlBean.getCode() == 0) {
                    for (int i = 0; i < htmlBean.getData().size(); i++) {
                        ComentAtDate item = new ComentAtDate();
                        item.setAvatar(htmlBean.getData().get(i).getAvatar());
                        item.setName(htmlBean.getData().get(i).getName());
                        item.setNode_id(htmlBean.getData().get(i).getNode_id());
                        list.add(item);
                    }

                    // An empty result only changes atren's colour. The panel is not opened and the
                    // adapter is not notified.
                    if (list.size() == 0) {
                        atren.setTextColor(Color.parseColor("#4D006BFF"));
                    } else {
                        atren.setTextColor(Color.parseColor("#006BFF"));
                        if(flagshowclick) {
                            recyclerview_at.setVisibility(View.VISIBLE);
                            atListPanel.setVisibility(View.VISIBLE);
                        }
                        atWhoAdapter.notifyAdapter(list);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast, and list keeps what the previous response
                // put in it.
                ToastUtil.showCenter(getContext(), "服务器开小差了");

            }

            @Override
            public void onComplete() {

            }
        };

        HttpOperation.atWho(onlyId, observer);

    }

    /**
     * The parameters shadow the fields of the same names, which is why the success handler writes
     * through YhlCommentFragment.this.
     */
    private void addcommentboot(long userid, String content, long onlyId, String remotePath, long id, long reply_id) {

        Observer<CommentBean> observer = new Observer<CommentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentBean htmlBean) {

                // Only code 0 counts as success. Any other code leaves the reply target set and
                // shows nothing, although the input was already cleared in onClick.
                if (htmlBean.getCode() == 0) {
                    // The reply target is reset after a successful post. oldName keeps the last
                    // mentioned name.
                    YhlCommentFragment.this.id = 0l;
                    YhlCommentFragment.this.reply_id = 0l;
                    YhlCommentFragment.this.userid = 0l;
                    YhlCommentFragment.this.data = null;
                    // Reloads through commentlistboot, which also scrolls to the last entry so the
                    // new post comes into view.
                    commentlistboot(mFile.getOnlyId(), mFile.getRemotePath());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getContext(), "服务器开小差了");

            }

            @Override
            public void onComplete() {

            }
        };
        HttpOperation.commentAdd(userid, content, onlyId, remotePath, id, reply_id, observer);

    }

    /**
     * Same loading and flattening as commentlist, used after posting. The only difference is in
     * how the result is applied: notifyAdapterCurrent instead of notifyAdapter, followed by a
     * smooth scroll to the last entry.
     */
    public void commentlistboot(long onlyId, String remotePath) {
        Observer<CommentlistBean> observer = new Observer<CommentlistBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentlistBean htmlBean) {
                if (htmlBean.getCode() == 0) {

                    // Flattened list: each top-level row is followed by its replies, so a row with
                    // two replies yields three consecutive entries, and the title count includes
                    // all of them.
                    List<ComentData> comments = new ArrayList<>();
                    if (htmlBean.getData().getRows() != null) {

                        for (int i = 0; i < htmlBean.getData().getRows().size(); i++) {
                            ComentData data = new ComentData();
                            CommentlistBean.DataBean.RowsBean row = htmlBean.getData().getRows().get(i);
                            data.setAt_user_id(row.getAt_user_id());
                            data.setAt_user_name(row.getAt_user_name());
                            data.setAvatar(row.getAvatar());
                            data.setCreate_time(row.getCreate_time());
                            data.setId(row.getId());
                            data.setMember_id(row.getMember_id());
                            data.setMember_name(row.getMember_name());
                            data.setPid(row.getPid());
                            // isItem true marks a top-level entry, which requestSay uses to choose
                            // id and reply_id.
                            data.setItem(true);
                            String text = "";
                            // A top-level comment with an at_user_name is shown as "@name
                            // 回复：rest". If the stored content starts with "@name", those
                            // name.length() + 1 characters are cut off.
                            if (data.getAt_user_name() == null || data.getAt_user_name().equals("")) {
                                text = row.getContent();
                            } else {
                                String name = data.getAt_user_name();
                                String content = row.getContent();
                                if (content.startsWith("@" + name)) {
                                    content = content.substring(name.length() + 1, content.length());
                                    text = "@" + name + " 回复：" + content;
                                } else {
                                    text = "@" + name + " 回复：" + row.getContent();
                                }
                            }

                            data.setContent(text);
                            comments.add(data);
                            // A reply with an empty at_user_name is addressed to reply_user_name
                            // instead, so content "ok" replying to "Bo" becomes "@Bo 回复：ok". With
                            // at_user_name "Bo" and content "@Bo thanks", three characters are
                            // cut, giving "@Bo 回复： thanks" with the space kept.
                            if (row.getItems() != null) {
                                for (int j = 0; j < row.getItems().size(); j++) {
                                    ComentData data1 = new ComentData();
                                    data1.setAt_user_id(row.getItems().get(j).getAt_user_id());
                                    data1.setAt_user_name(row.getItems().get(j).getAt_user_name());
                                    data1.setAvatar(row.getItems().get(j).getAvatar());
                                    data1.setCreate_time(row.getItems().get(j).getCreate_time());
                                    data1.setId(row.getItems().get(j).getId());
                                    data1.setMember_id(row.getItems().get(j).getMember_id());
                                    data1.setMember_name(row.getItems().get(j).getMember_name());
                                    data1.setPid(row.getItems().get(j).getPid());
                                    data1.setReply_user_name(row.getItems().get(j).getReply_user_name());
                                    String itemText = "";
                                    if (data1.getAt_user_name() == null || data1.getAt_user_name().equals("")) {
                                        itemText = "@" + data1.getReply_user_name() + " 回复：" + row.getItems().get(j).getContent();
                                    } else {
                                        String name = data1.getAt_user_name();
                                        String itemContent = row.getItems().get(j).getContent();
                                        if (itemContent.startsWith("@" + name)) {
                                            itemContent = itemContent.substring(name.length() + 1, itemContent.length());
                                            itemText = "@" + name + " 回复：" + itemContent;
                                        } else {
                                            itemText = "@" + name + " 回复：" + row.getItems().get(j).getContent();
                                        }
                                    }

                                    data1.setContent(itemText);
                                    data1.setItem(false);
                                    comments.add(data1);
                                }
                            }

                        }

                        // The format string receives the entry count as text. When the response
                        // has no rows, the title falls back to a fixed label and the adapter is
                        // given an empty list.
                        title_middle.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.pinglun_count), comments.size() + ""));
                    } else {
                        title_middle.setText("评论");
                    }
                    adapter.notifyAdapterCurrent(comments);
                    recyclerview.smoothScrollToPosition(comments.size() - 1);
                    isStopRefreshing();
                }

            }

            // Errors and completion both end the refresh animation, so it stops even when no data
            // was applied.
            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getContext(), "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        };
        HttpOperation.commentlist(onlyId, remotePath, observer);
    }

    /**
     * Loads the thread for the file on resume and on pull-to-refresh, flattens rows and replies as
     * commentlistboot does, and replaces the adapter contents.
     */
    public void commentlist(long onlyId, String remotePath) {
        Observer<CommentlistBean> observer = new Observer<CommentlistBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommentlistBean htmlBean) {
                if (htmlBean.getCode() == 0) {

                    List<ComentData> comments = new ArrayList<>();
                    if (htmlBean.getData().getRows() != null) {

                        for (int i = 0; i < htmlBean.getData().getRows().size(); i++) {
                            ComentData data = new ComentData();
                            CommentlistBean.DataBean.RowsBean row = htmlBean.getData().getRows().get(i);
                            data.setAt_user_id(row.getAt_user_id());
                            data.setAt_user_name(row.getAt_user_name());
                            data.setAvatar(row.getAvatar());
                            data.setCreate_time(row.getCreate_time());
                            data.setId(row.getId());
                            data.setMember_id(row.getMember_id());
                            data.setMember_name(row.getMember_name());
                            data.setPid(row.getPid());
                            data.setItem(true);
                            String text = "";
                            if (data.getAt_user_name() == null || data.getAt_user_name().equals("")) {
                                text = row.getContent();
                            } else {
                                String name = data.getAt_user_name();
                                String content = row.getContent();
                                if (content.startsWith("@" + name)) {
                                    content = content.substring(name.length() + 1, content.length());
                                    text = "@" + name + " 回复：" + content;
                                } else {
                                    text = "@" + name + " 回复：" + row.getContent();
                                }
                            }
                            data.setContent(text);
                            comments.add(data);
                            if (row.getItems() != null) {
                                for (int j = 0; j < row.getItems().size(); j++) {
                                    ComentData data1 = new ComentData();
                                    data1.setAt_user_id(row.getItems().get(j).getAt_user_id());
                                    data1.setAt_user_name(row.getItems().get(j).getAt_user_name());
                                    data1.setAvatar(row.getItems().get(j).getAvatar());
                                    data1.setCreate_time(row.getItems().get(j).getCreate_time());
                                    data1.setId(row.getItems().get(j).getId());
                                    data1.setMember_id(row.getItems().get(j).getMember_id());
                                    data1.setMember_name(row.getItems().get(j).getMember_name());
                                    data1.setPid(row.getItems().get(j).getPid());
                                    // isItem false marks a nested reply, so requestSay sends its
                                    // pid as id.
                                    data1.setItem(false);
                                    data1.setReply_user_name(row.getItems().get(j).getReply_user_name());
                                    String itemText = "";
                                    if (data1.getAt_user_name() == null || data1.getAt_user_name().equals("")) {
                                        itemText = "@" + data1.getReply_user_name() + " 回复：" + row.getItems().get(j).getContent();
                                    } else {
                                        String name = data1.getAt_user_name();
                                        String itemContent = row.getItems().get(j).getContent();
                                        if (itemContent.startsWith("@" + name)) {
                                            itemContent = itemContent.substring(name.length() + 1, itemContent.length());
                                            itemText = "@" + name + " 回复：" + itemContent;
                                        } else {
                                            itemText = "@" + name + " 回复：" + row.getItems().get(j).getContent();
                                        }
                                    }

                                    data1.setContent(itemText);
                                    comments.add(data1);
                                }
                            }

                        }

                        title_middle.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.pinglun_count), comments.size() + ""));
                    } else {
                        title_middle.setText("评论");
                    }
                    // No scroll follows here, unlike commentlistboot.
                    adapter.notifyAdapter(comments);

                    isStopRefreshing();
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getContext(), "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        };
        HttpOperation.commentlist(onlyId, remotePath, observer);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh uses the loader that does not scroll.
        commentlist(mFile.getOnlyId(), mFile.getRemotePath());
    }

    /**
     * Picking a candidate writes it into the text as the leading mention and makes its node id the
     * userid for the next post.
     */
    @Override
    public void onItemClick(ComentAtDate itme) {
        // flagshowclick is turned off before setText so the watcher does not fetch candidates
        // again for the new text starting with "@".
        flagshow = false;
        flagshowclick =false;
        recyclerview_at.setVisibility(View.GONE);
        atListPanel.setVisibility(View.GONE);
        String name = itme.getName();
        userid = itme.getNode_id();
        String ssAfter;

        // First pick: text that is exactly "@" becomes "@Ann ", and any other text gets "@Ann "
        // put in front, so "hi" becomes "@Ann hi".
        if (oldName.equals("")) {
            oldName = itme.getName();
            if (!say.getText().toString().equals("") && say.getText().toString() != null && say.getText().toString().equals("@")) {
                ssAfter = "@" + oldName + " ";
            } else {
                ssAfter = "@" + oldName + " " + say.getText().toString();
            }
        } else {
            if (say.getText().toString().contains(oldName)) {
                // replace() swaps every occurrence of the old name, including any inside the reply
                // body. oldName then becomes the picked name, so later picks swap it again.
                ssAfter = say.getText().toString().replace(oldName, itme.getName());
            } else {
                // When the old name is no longer in the text, the new mention is put in front, so
                // "hello" with pick "Bo" becomes "@Bo hello".
                ssAfter = "@" + name + " " + say.getText().toString();
            }
            oldName = name;
        }
        say.setText(ssAfter);
        say.requestFocus();
        // Places the cursor at the end so typing continues after the mention.
        say.setSelection(ssAfter.length());
    }
}
