/*
 * Fills one ListView row per UserModel in the given list, showing its date, its amount after the
 * currency string read once from resources, and its status. The list is held by reference, so
 * changes made to it show up after notifyDataSetChanged.
 */
package com.sytadex.ninenineclub.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytadex.ninenineclub.R;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {

	ArrayList<UserModel> list;

	UserModel userModel;
	private LayoutInflater inflater;
	String rs;

	public HistoryAdapter(Context context, ArrayList<UserModel> list) {
		this.list = list;
		rs = context.getResources().getString(R.string.Rs);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}



	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int pos) {
		return list.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int pos, View child, ViewGroup parent) {

		View vi;
		// A fresh row is inflated on every call and the recycled child view is ignored, so the
		// ViewHolder is only a local bundle of the three views.
		vi = inflater.inflate(R.layout.historyrow, null);

		ViewHolder holder = new ViewHolder();

		holder.date = (TextView) vi.findViewById(R.id.date);
		holder.amount = (TextView) vi.findViewById(R.id.amount);

		holder.status = (TextView) vi.findViewById(R.id.status);
		UserModel userModel = list.get(pos);

		holder.date.setText(userModel.date);
		// rs and the amount are joined with no separator between them.
		holder.amount.setText(rs + userModel.amount);
		holder.status.setText(userModel.status);

		return vi;
	}

	public static class ViewHolder {

		public TextView amount;
		public TextView date;
		public TextView status;

	}
}
