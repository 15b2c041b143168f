package ln.ui_node.report.validator;

import java.util.List;

import ln.base_data.i18n.UIText;

import org.jetbrains.annotations.NotNull;

/**
 * Checks a chart model and adds a message for each problem it finds.
 */
public interface ModelValidator<M> {

	void validate(@NotNull M model, @NotNull List<UIText> messages);
}
