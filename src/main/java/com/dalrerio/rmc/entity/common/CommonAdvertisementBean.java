/*
 * Plain data holder for one advertisement entry. It carries a numeric ID, an image URL, a link URL
 * and a title, each read and written through its own getter and setter with no checks.
 */
package com.dalrerio.rmc.entity.common;

public class CommonAdvertisementBean {

	private int ID;
	private String ImageUrl;
	private String LinkUrl;
	private String Title;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String pImageUrl) {
		ImageUrl = pImageUrl;
	}

	public String getLinkUrl() {
		return LinkUrl;
	}

	public void setLinkUrl(String pLinkUrl) {
		LinkUrl = pLinkUrl;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
