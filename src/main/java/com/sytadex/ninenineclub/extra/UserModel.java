package com.sytadex.ninenineclub.extra;

/**
 * One row for HistoryAdapter (date, amount, status) or MyTeamAdapter (level, green, red).
 */
public class UserModel {

	public String date, amount, status, level, green, red;
}
