/*
 * Fills one ListView row per UserModel, showing its level, its green and red values, and the sum
 * of green and red. Each call inflates a new row and ignores the recycled view. The list is held
 * by reference, so changes to it appear after notifyDataSetChanged.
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

public class MyTeamAdapter extends BaseAdapter {

	ArrayList<UserModel> list;

	UserModel userModel;
	private LayoutInflater inflater;

	public MyTeamAdapter(Context context, ArrayList<UserModel> list) {
		this.list = list;

	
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
		vi = inflater.inflate(R.layout.mytem_row, null);

		ViewHolder holder = new ViewHolder();

		holder.level = (TextView) vi.findViewById(R.id.level);
		holder.green = (TextView) vi.findViewById(R.id.green);
		holder.red = (TextView) vi.findViewById(R.id.red);
		holder.total = (TextView) vi.findViewById(R.id.total);
		UserModel userModel = list.get(pos);

		holder.level.setText(userModel.level);
		holder.green.setText(userModel.green);
		holder.red.setText(userModel.red);
		// red and green are strings, so they are parsed as ints for the sum; "3" and "4" show "7".
		// A null or non-numeric value throws NumberFormatException.
		holder.total.setText(String.valueOf(Integer.parseInt(userModel.red) + Integer.parseInt(userModel.green)));
		
		return vi;
	}

	public static class ViewHolder {

		public TextView level;
		public TextView green;

		public TextView red;
		public TextView total;

	}
}
