/*
 * Hosts a two-page ViewPager with the upload list on page 0 and the downloaded list on page 1,
 * plus a header of two tabs. onCreateView inflates the layout once and caches it, binds the views,
 * then initView builds the adapter from static fragment references. Taps on up or down set the
 * pager page. Each page selection runs onPageChanger, which stores the page in the static type
 * (read through getType), restyles the tab texts and underlines, calls two MainActivity hooks and
 * refreshes the selected list. The static fields are shared by every instance and outlive any
 * single one.
 */
package com.cyvivel.cloud.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment;
import com.cyvivel.cloud.activity.uploadmanager.YhlUploadFragment;
import com.cyvivel.cloud.interfaces.YhlnavigationbarInterface;
import com.cyvivel.cloud.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YhlUpandDownFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
	/**
	 * Serves a fixed list of page fragments; the list order sets the page indexes.
	 */
	class Mydapter extends FragmentPagerAdapter {
		private List<Fragment> fragments; // 每个Fragment对应一个Page

		public Mydapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int arg0) {
			return fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			Object item = super.instantiateItem(container, position);
			if (item instanceof YhlUploadFragment) {
				yhlUploadFragment = (YhlUploadFragment) item;
			} else if (item instanceof YHLDownloadedFragment) {
				yhlDownloadedFragment = (YHLDownloadedFragment) item;
			}
			return item;
		}
	}

	private View view;
	@BindView(R.id.down)
	RelativeLayout down;
	@BindView(R.id.up)
	RelativeLayout up;
	@BindView(R.id.company_file)
	TextView company_file;
	@BindView(R.id.line)
	TextView company_line;
	@BindView(R.id.pepo_file)
	TextView pepo_file;
	@BindView(R.id.lineone)
	TextView lineone;
	@BindView(R.id.viewpager)
	ViewPager viewpager;
	@BindView(R.id.h_title)
	LinearLayout titile;
	private MainActivity mainActivity;
	/**
	 * Static and shared across instances; written by initView and by Mydapter.instantiateItem.
	 */
	public static YhlUploadFragment yhlUploadFragment;
	public static YHLDownloadedFragment yhlDownloadedFragment;
	private YhlnavigationbarInterface mListener;
	//0：表示上传页面   1 表示下载页面
	private static int type = 0;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// onPageChanger uses mainActivity without a null check, so this fragment expects a
		// MainActivity host.
		if (getActivity() instanceof MainActivity) {
			mainActivity = (MainActivity) context;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle saveInstance) {
		super.onCreate(saveInstance);
		setHasOptionsMenu(true);

	}

	@Override
	public void onResume() {
		super.onResume();


	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The cached view tree is returned again when the view is recreated, but binding and
		// initView still run on every call, so each call installs a new adapter.
		if (view == null) {
			view = inflater.inflate(R.layout.updown_layout, container, false);
		}
		ButterKnife.bind(this, view);
		initView();

		return view;
	}

	public static int getType() {
		return type;
	}

	private int getCurrentViewPagerItem() {
		if (null != viewpager) {
			return viewpager.getCurrentItem();
		}

		return 0;
	}

	/**
	 * Adding upload first and downloaded second fixes the indexes 0 and 1 that onClick and
	 * onPageChanger rely on.
	 */
	private void initView() {
		List<Fragment> frags = new ArrayList<>();
		if (null == yhlDownloadedFragment) {
			yhlUploadFragment = new YhlUploadFragment();
		}
		if (null == yhlDownloadedFragment) {
			yhlDownloadedFragment = new YHLDownloadedFragment();
		}
		frags.add(yhlUploadFragment);
		frags.add(yhlDownloadedFragment);
		Mydapter adapter = new Mydapter(getChildFragmentManager(), frags);
		if (null != viewpager) {
			// With only two pages, a limit of 2 keeps both page fragments alive while the user
			// switches between them.
			viewpager.setOffscreenPageLimit(2);
			viewpager.setAdapter(adapter);
			viewpager.setCurrentItem(0);
			// The click listeners are attached only when the pager was bound, together with the
			// pager setup.
			viewpager.setOnPageChangeListener(this);
			up.setOnClickListener(this);
			down.setOnClickListener(this);
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int i) {
		LogUtils.d("aaa", "onPageSelected = " + i);
		onPageChanger(i);


	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	/**
	 * For example, i = 1 sets type to 1, darkens the download tab text, shows its underline in
	 * blue, dims the upload text and hides its underline, then calls the MainActivity hooks and
	 * yhlDownloadedFragment.refreshDefault. Any index other than 0 or 1 changes nothing.
	 */
	private void onPageChanger(int i) {
		if (i == 0) {
			type = 0;
			company_file.setTextColor(getResources().getColor(R.color.title_black_color));
			company_line.setTextColor(getResources().getColor(R.color.bottom_blue));
			company_line.setVisibility(View.VISIBLE);
			pepo_file.setTextColor(getResources().getColor(R.color.light_color));
			lineone.setVisibility(View.INVISIBLE);
			mainActivity.showMainView();
			mainActivity.shwo();
			yhlUploadFragment.refreshDefault();

		} else if (i == 1) {
			type = 1;
			company_file.setTextColor(getResources().getColor(R.color.light_color));
			company_line.setVisibility(View.INVISIBLE);
			pepo_file.setTextColor(getResources().getColor(R.color.title_black_color));
			lineone.setTextColor(getResources().getColor(R.color.bottom_blue));
			lineone.setVisibility(View.VISIBLE);
			mainActivity.showMainView();
			mainActivity.shwo();
			yhlDownloadedFragment.refreshDefault();
		}
	}


	@Override
	public void onClick(View view) {
		// The up tab maps to page 0 and the down tab to page 1, matching the adapter list order.
		switch (view.getId()) {
			case R.id.up:
				viewpager.setCurrentItem(0);
				break;
			case R.id.down:
				viewpager.setCurrentItem(1);
				break;
		}
	}

	public void onRefresh() {

	}
	/**
	 * titile is the h_title header that holds both tabs; GONE also frees its layout space.
	 */
	public void goneTitle(){
		titile.setVisibility(View.GONE);

	}
	public void showTitle(){
		titile.setVisibility(View.VISIBLE);
	}

}
