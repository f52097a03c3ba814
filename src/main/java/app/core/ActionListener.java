/*
 * Callback contract: implementers receive an ItemStore when an action fires.
 */
package app.core;

/**
 * 공통 인터페이스
 */
public interface ActionListener {

    void onAction(ItemStore menuStore);
}
