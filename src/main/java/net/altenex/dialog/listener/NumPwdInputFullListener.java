package net.altenex.dialog.listener;

/**
 * Told the password once all its digits are typed.
 */
public interface NumPwdInputFullListener {
    void inputFull(String password);
}
