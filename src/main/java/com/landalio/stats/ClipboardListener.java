package com.landalio.stats;

public interface ClipboardListener {
    void onCopy();
    void onCut();
    void onPaste();
}
