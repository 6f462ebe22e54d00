package unnamed;

import com.launcher.launcher2022.R;

import java.util.Arrays;
import java.util.List;

/**
 * A role the AI assistant can take: its id, name, icon and the instruction sent with each question.
 * Role 10 is the general assistant, used when no other role matches.
 */
public final class AiRoleItem {
    public static final List<AiRoleItem> ROLES = Arrays.asList(
            new AiRoleItem(1, R.string.ai_role_teacher, R.drawable.ai_role_1, "You are a patient teacher."),
            new AiRoleItem(2, R.string.ai_role_translator, R.drawable.ai_role_2, "You translate the user's text."),
            new AiRoleItem(3, R.string.ai_role_writer, R.drawable.ai_role_3, "You help the user write."),
            new AiRoleItem(4, R.string.ai_role_coder, R.drawable.ai_role_4, "You help the user with programming."),
            new AiRoleItem(5, R.string.ai_role_chef, R.drawable.ai_role_5, "You suggest recipes and cooking tips."),
            new AiRoleItem(6, R.string.ai_role_travel, R.drawable.ai_role_6, "You plan trips."),
            new AiRoleItem(10, R.string.ai_role_assistant, R.drawable.ai_role_10, "You are a helpful assistant."));

    public final int id;
    public final int name;
    public final int icon;
    public final String prompt;

    public AiRoleItem(int id, int name, int icon, String prompt) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.prompt = prompt;
    }

    /**
     * The role with this id, or null.
     */
    public static AiRoleItem findIcon(int id) {
        for (AiRoleItem role : ROLES) if (role.id == id) return role;
        return null;
    }
}
