package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.List;

// Stands in for umeng social's share entity (not served): keeps what a controller was asked to share.
public class SocializeEntity {

    public String shareContent;
    public String appWebSite;
    public final List<UMediaObject> media = new ArrayList<UMediaObject>();
}
