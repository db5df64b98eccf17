package com.umeng.socialize.media;

// Stands in for umeng social's shared media type (not served).
public interface UMediaObject {
}
