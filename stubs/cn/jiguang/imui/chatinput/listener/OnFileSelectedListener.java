// Stand-in for Aurora IMUI's OnFileSelectedListener (cn.jiguang.imui.chatinput.listener): told when
// a file is picked or unpicked in a file grid.
package cn.jiguang.imui.chatinput.listener;

public interface OnFileSelectedListener {

    void onFileSelected();

    void onFileDeselected();
}
