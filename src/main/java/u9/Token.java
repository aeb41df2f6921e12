/*
 * Wraps one string so that tokens compare, hash and print by that string's value.
 */
package u9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import p5.EqualityUtils;

public class Token {
    public String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Token) {
            return EqualityUtils.equal(this.token, ((Token) o).token);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals by hashing only the string; a null token hashes to 31,
        // since the result is 31 * 1 + 0.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public String toString() {
        Objects.requireNonNull(this, "null reference");
        List<String> list = new ArrayList();
        String str = this.token;
        Objects.requireNonNull("token", "null reference");
        // The builder is sized exactly, for example 5 + 1 + 3 = 9 for "abc", and the full result
        // becomes Token{token=abc}; a null token prints as token=null.
        list.add(new StringBuilder(String.valueOf("token").length() + 1 + String.valueOf(str).length()).append("token").append("=").append(str).toString());
        StringBuilder sb = new StringBuilder(100);
        sb.append(getClass().getSimpleName()).append('{');
        for (int i = 0; i < list.size(); i++) {
            sb.append((String) list.get(i));
            if (i < list.size() - 1) {
                sb.append(", ");
            }
        }
        return sb.append('}').toString();
    }
}
