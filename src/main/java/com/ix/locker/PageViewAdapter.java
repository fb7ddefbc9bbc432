package com.ix.locker;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over a fixed list of page views.
 */
final class PageViewAdapter extends PagerAdapter {
	final List pages;

	PageViewAdapter(List pages) {
		super();
		this.pages = pages;
	}

	@Override
	public final int getCount() {
		return pages.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		View page = (View) pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		container.removeView((View) object);
	}
}
