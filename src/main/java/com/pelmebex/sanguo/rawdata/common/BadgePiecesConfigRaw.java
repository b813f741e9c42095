/*
 * Read-only holder for badge piece settings: upgrade and downgrade piece tables, exchange prices
 * in pieces and in gold, tear-down returns, a random exchange price factor and high color exchange
 * costs. The private fields are never assigned in this class, so a missing value reads as 0 or
 * null. Every array getter returns the stored array itself, so a caller's edits are seen by all
 * other readers.
 */
package com.pelmebex.sanguo.rawdata.common;

public class BadgePiecesConfigRaw {

	private int[][] upgrade_need_pieces_number_array;
	private int[][] degrade_return_pieces_number_array;

	private int[] exchange_specify_price_pieces;
	private int[] exchange_specify_price_gold;

	private int[] tear_return_pieces;
	private float random_exchange_price_effect;

	private int exchange_hight_color_gold;
	private int exchange_hight_color_pieces;
	private int exchange_random_price_pieces;

	public int[][] getUpgrade_need_pieces_number_array() {
		return upgrade_need_pieces_number_array;
	}

	public int[][] getDegrade_return_pieces_number_array() {
		return degrade_return_pieces_number_array;
	}

	public int[] getExchange_specify_price_pieces() {
		return exchange_specify_price_pieces;
	}

	public int[] getExchange_specify_price_gold() {
		return exchange_specify_price_gold;
	}

	public int[] getTear_return_pieces() {
		return tear_return_pieces;
	}

	public float getRandom_exchange_price_effect() {
		return random_exchange_price_effect;
	}

	public int getExchange_hight_color_gold() {
		return exchange_hight_color_gold;
	}

	public int getExchange_hight_color_pieces() {
		return exchange_hight_color_pieces;
	}

	public int getExchange_random_price_pieces() {
		return exchange_random_price_pieces;
	}
}
