/*
 * Profile holder filled by parse from a SparseValueMap keyed by integer tags. Only nickname, age
 * and level have getters, and only age and level have setters.
 */
package unnamed;

public final class UserProfile {

    private String nickname;

    private String account;

    private int gender;

    private String avatarUrl;

    private String signature;

    private int age;

    private int level;

    public final int getAge() {
        return this.age;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    /**
     * Reads five keys, never age or level, which stay 0 until set.
     */
    public static UserProfile parse(SparseValueMap response) {
        UserProfile userProfile = new UserProfile();
        userProfile.nickname = response.getString(17);
        userProfile.account = response.getString(103);
        userProfile.gender = response.getInt(104);
        userProfile.avatarUrl = response.getString(102);
        userProfile.signature = response.getString(106);

        return userProfile;
    }
}
