package app.core;

// what the title bar's menu button opens and closes (the side menu)
public interface MenuDrawerHost {
    void toggle();
}
