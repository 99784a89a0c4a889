// Stand-in for Aurora IMUI's FileItem (cn.jiguang.imui.chatinput.model): a file picked in a file
// grid; the app only counts them.
package cn.jiguang.imui.chatinput.model;

public class FileItem {
}
