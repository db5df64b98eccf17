package com.xiaomi.channel.commonutils.logger;

// Stands in for xiaomi push's logger hook (not served).
public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
