/*
 * Holds one case entry as plain fields: a numeric ID, a read flag, and text for title, subtitle,
 * cover, publish date, accident type name and publisher. Each getter returns its field and each
 * setter overwrites it, with no checks or conversions.
 */
package com.dalrerio.rmc.entity.common;

public class CommonCaseBean
{
    /**
     * Exposed as isRead and setRead, so bean-style tools name this property read while the field
     * is IsRead; when never set it is false.
     */
    private boolean IsRead;
    private int ID;
    private String Title;
    private String SubTitle;
    private String Cover;
    /**
     * Kept as the text it was given; nothing here parses or formats the date.
     */
    private String PublishDate;
    private String AccidentTypeName;
    private String Publisher;

    public boolean isRead()
    {
        return IsRead;
    }

    public void setRead(boolean read)
    {
        IsRead = read;
    }

    public int getID()
    {
        return ID;
    }

    public void setID(int ID)
    {
        this.ID = ID;
    }

    public String getTitle()
    {
        return Title;
    }

    public void setTitle(String Title)
    {
        this.Title = Title;
    }

    public String getSubTitle()
    {
        return SubTitle;
    }

    public void setSubTitle(String SubTitle)
    {
        this.SubTitle = SubTitle;
    }

    public String getCover()
    {
        return Cover;
    }

    public void setCover(String Cover)
    {
        this.Cover = Cover;
    }

    public String getPublishDate()
    {
        return PublishDate;
    }

    public void setPublishDate(String PublishDate)
    {
        this.PublishDate = PublishDate;
    }


    public String getAccidentTypeName()
    {
        return AccidentTypeName;
    }

    public void setAccidentTypeName(String AccidentTypeName)
    {
        this.AccidentTypeName = AccidentTypeName;
    }

    public String getPublisher()
    {
        return Publisher;
    }

    public void setPublisher(String Publisher)
    {
        this.Publisher = Publisher;
    }
}
