/*
 * One weekly purchase offer with gold and voucher prices, a discount per currency in tenths,
 * rewards and a claimed flag. The discount methods scale each base price by its discount, and the
 * string methods format that result, adding a discount label only when the discount is below 10.
 */
package com.pelmebex.sanguo.rawdata.common;

public class WeeklyBuyRaw {
	private int id;
	private String name;
	private int visablelevel;//界面上可见的最小等级
	private int needvip;//购买所需的最小vip等级
	private int goldprice;//金币原价
	private int voucherprice;//代金券原价
	/**
	 * Defaults to full price, with 10 meaning ten tenths. Index 0 applies to gold and index 1 to
	 * vouchers, so any array passed to setDiscounts needs at least two entries.
	 */
	private int[] discounts=new int[]{10, 10};//折扣 [gold, voucher]
	private boolean isAlreadyGet;
	
	public boolean isAlreadyGet()
	{
		return isAlreadyGet;
	}

	public void setAlreadyGet(boolean isAlreadyGet)
	{
		this.isAlreadyGet = isAlreadyGet;
	}

	public int[] getDiscounts()
	{
		return discounts;
	}

	public void setDiscounts(int[] discounts)
	{
		this.discounts = discounts;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getVisablelevel()
	{
		return visablelevel;
	}

	public void setVisablelevel(int visablelevel)
	{
		this.visablelevel = visablelevel;
	}

	public int getNeedvip()
	{
		return needvip;
	}

	public void setNeedvip(int needvip)
	{
		this.needvip = needvip;
	}

	public int getGoldprice()
	{
		return goldprice;
	}

	public void setGoldprice(int goldprice)
	{
		this.goldprice = goldprice;
	}

	public int getVoucherprice()
	{
		return voucherprice;
	}

	public void setVoucherprice(int voucherprice)
	{
		this.voucherprice = voucherprice;		
	}

	private int[][] rewards;//奖励内容为数组id->[id, 数量]

	public int[][] getRewards() {
		return rewards;
	}
	
	/**
	 * Multiplies by the discount over 10 and truncates: a price of 99 at discount 8 gives 99 × 0.8
	 * = 79.2, returned as 79.
	 */
	public int getGoldDiscountPrice()
	{
		int gold = (int)(getGoldprice() * (getDiscounts()[0]/10.0f));
		return gold;
	}
	
	public int getDiscountVoucherPrice()
	{
		int voucher = (int)(getVoucherprice() * (getDiscounts()[1]/10.0f));
		return voucher;
	}
	
	public String getGoldPriceStr()
	{
		// A discount of 10 or more adds no label; a discount of 8 on a price of 100 yields
		// "80金币(8折)".
		if( getDiscounts()[0] < 10 )
		{
			return String.format("%1$s金币", getGoldDiscountPrice())+String.format("(%1$s折)", getDiscounts()[0]);
		}else
			return String.format("%1$s金币", getGoldDiscountPrice());
	}
	
	public String getVoucherPriceStr()
	{
		// Same rule as for gold, using index 1 and the 金券 suffix.
		if( getDiscounts()[1] < 10 )
		{
			return String.format("%1$s金券", getDiscountVoucherPrice())+String.format("(%1$s折)", getDiscounts()[1]);
		}else
			return String.format("%1$s金券", getDiscountVoucherPrice());
	}

	public void setRewards(int[][] rewards) {
		this.rewards = rewards;
	}
	
	
}
