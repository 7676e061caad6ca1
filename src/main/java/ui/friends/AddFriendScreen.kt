/*
 * Renders a form for adding a friend, bound to AddFriendViewModel: each field's text and the group
 * choice are read from the view model's state, and every edit is sent back through its update
 * methods, so the composables here keep no form data of their own. Submitting goes through
 * addFriend, either from the button or from the keyboard's Done key on the email field. While
 * submitting is true a spinner replaces the form, and once added turns true the screen pops itself
 * off the navigation stack. The private helpers FormSection, FormField and GroupPickerRow supply
 * the card layout, the labelled single-line inputs and the group dropdown.
 */
package ui.friends

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.brirora.android.domain.model.Group

import java.util.Locale

@Composable
fun AddFriendScreen(
    navController: NavController,
    viewModel: AddFriendViewModel = viewModel()
) {
    // Each collectAsState subscribes to a view model flow and recomposes the screen when it emits,
    // so these locals are read-only snapshots of the current state; edits go back through the view
    // model's methods, never through these values.
    val firstName by viewModel.firstName.collectAsState()
    val lastName by viewModel.lastName.collectAsState()
    val displayName by viewModel.displayName.collectAsState()
    val email by viewModel.email.collectAsState()
    val groups by viewModel.groups.collectAsState()
    val selectedGroup by viewModel.selectedGroup.collectAsState()
    val nameTaken by viewModel.nameTaken.collectAsState()
    val submitting by viewModel.submitting.collectAsState()
    val added by viewModel.added.collectAsState()
    val error by viewModel.error.collectAsState()

    // Leave the screen once the friend has been added
    LaunchedEffect(added) {
        // The effect restarts whenever added changes, and only a true value navigates, so the
        // initial false does nothing.
        if (added) navController.popBackStack()
    }

    // Each requester is attached to the field it is named after, and the field before it requests
    // it from its IME action, so Next moves First Name to Last Name to Display Name to Email.
    // remember keeps the same requester objects across recompositions, so the field and the action
    // that focuses it share one instance.
    val nextFromFirstName = remember { FocusRequester() }
    val nextFromLastName = remember { FocusRequester() }
    val nextFromDisplayName = remember { FocusRequester() }
    val nextFromEmail = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF2C2C2E))
                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }
            Text(
                text = "Add Friend",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // While submitting, the spinner replaces the whole form, so the fields cannot be edited or
        // tapped again. The entered values live in the view model and reappear when submitting
        // turns false.
        if (submitting) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color(0xFFFF8C00))
            }
        } else {
            // verticalScroll comes before padding, so the padding sits inside the scrolled content
            // and moves with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The hints only label fields as required or optional; the only input check on
                // this screen is canSubmit below.
                FormSection(label = "New Friend") {
                    FormField(
                        label = "First Name",
                        hint = "Required",
                        value = firstName,
                        onValueChange = viewModel::updateFname,
                        modifier = Modifier.focusRequester(nextFromFirstName),
                        imeAction = ImeAction.Next,
                        onImeAction = { nextFromLastName.requestFocus() },
                        capitalization = KeyboardCapitalization.Words
                    )
                    HorizontalDivider(color = Color(0xFF3A3A3A))
                    FormField(
                        label = "Last Name",
                        hint = "Optional",
                        value = lastName,
                        onValueChange = viewModel::updateLname,
                        modifier = Modifier.focusRequester(nextFromLastName),
                        imeAction = ImeAction.Next,
                        onImeAction = { nextFromDisplayName.requestFocus() },
                        capitalization = KeyboardCapitalization.Words
                    )
                    HorizontalDivider(color = Color(0xFF3A3A3A))
                    FormField(
                        label = "Display Name",
                        hint = "Required",
                        value = displayName,
                        onValueChange = viewModel::updateDname,
                        modifier = Modifier.focusRequester(nextFromDisplayName),
                        imeAction = ImeAction.Next,
                        onImeAction = { nextFromEmail.requestFocus() },
                        capitalization = KeyboardCapitalization.Words
                    )
                    HorizontalDivider(color = Color(0xFF3A3A3A))
                    // Email ends the focus chain with Done instead of Next and submits through the
                    // same addFriend call as the button. Capitalization is off so the address is
                    // kept as typed.
                    FormField(
                        label = "Email",
                        hint = "Optional",
                        value = email,
                        onValueChange = viewModel::updateEmail,
                        modifier = Modifier.focusRequester(nextFromEmail),
                        imeAction = ImeAction.Done,
                        onImeAction = { viewModel.addFriend() },
                        keyboardType = KeyboardType.Email,
                        capitalization = KeyboardCapitalization.None
                    )
                }

                // The picker shows selectedGroup and hands a tapped group to selectGroup; the
                // selection itself is kept in the view model.
                FormSection(label = "Options") {
                    GroupPickerRow(
                        groups = groups,
                        selected = selectedGroup,
                        onSelect = viewModel::selectGroup
                    )
                }

                // The name-taken message wins over any other error. With nameTaken true and error
                // holding some text, only the name-taken line shows; error appears only when
                // nameTaken is false and the string is non-empty.
                if (nameTaken) {
                    Text(
                        text = "Display name is already taken in this group. Please choose a unique name.",
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = Color(0xFFFF3B30),
                        fontSize = 13.sp
                    )
                } else if (error.isNotEmpty()) {
                    Text(
                        text = error,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = Color(0xFFFF3B30),
                        fontSize = 13.sp
                    )
                }

                // The button is enabled only when the first name has a non-whitespace character
                // and the name is not taken. For example, a first name of three spaces is blank,
                // so the button stays disabled.
                val canSubmit = !firstName.isBlank() && !nameTaken
                Button(
                    onClick = { viewModel.addFriend() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    enabled = canSubmit,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFFF8C00),
                        disabledContainerColor = Color(0xFF3A3A3A)
                    )
                ) {
                    Text(text = "Add Friend", fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * Draws one labelled single-line input: a fixed 110.dp label on the left and a right-aligned text
 * field filling the rest of the row. The text is fully controlled, with value supplied by the
 * caller and each keystroke passed to onValueChange. The field shows the change only once the
 * caller feeds the updated value back in.
 */
@Composable
private fun FormField(
    label: String,
    hint: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next,
    onImeAction: () -> Unit = {},
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.width(110.dp),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .weight(1f)
                .padding(start = 8.dp),
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.End
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = capitalization,
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = { onImeAction() },
                onNext = { onImeAction() }
            ),
            singleLine = true,
            decorationBox = { inner ->
                Box {
                    // Placeholder shown while the field is empty
                    if (value.isEmpty()) {
                        // CenterEnd lines the hint up with the right-aligned input text, so the
                        // typed text starts where the hint was.
                        Text(
                            text = hint,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            color = Color.Gray,
                            fontSize = 15.sp
                        )
                    }
                    // inner() must be called for the editable text and cursor to be drawn at all.
                    // It comes after the hint, so it is drawn on top of it.
                    inner()
                }
            }
        )
    }
}

/**
 * Groups related rows under a small gray caption inside a rounded, bordered card. content runs in
 * the card's ColumnScope, so callers place their own rows and dividers and may use column-scoped
 * modifiers such as weight.
 */
@Composable
private fun FormSection(label: String, content: @Composable ColumnScope.() -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
        // uppercase with Locale.ROOT gives the same caption on every device locale, avoiding
        // locale-specific case rules such as the Turkish dotted i.
        Text(
            text = label.uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
            color = Color.Gray,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.6.sp
        )
        // Background and border use the same 12.dp shape, so the fill does not spill past the
        // rounded outline. Padding comes last, so it insets the content rather than the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF2C2C2E), RoundedCornerShape(12.dp))
                .border(1.dp, Color(0xFF3A3A3A), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 4.dp)
        ) {
            content()
        }
    }
}

/**
 * Shows the selected group's name in a tappable row and opens a dropdown listing every group. The
 * open/closed flag is local remembered state, while the selection is owned by the caller through
 * selected and onSelect.
 */
@Composable
private fun GroupPickerRow(
    groups: List<Group>,
    selected: Group,
    onSelect: (Group) -> Unit
) {
    var dropdownExpanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .clickable { dropdownExpanded = true },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Group",
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = selected.name, color = Color.Gray, fontSize = 15.sp)
            // contentDescription is null because the arrow is decorative next to the group name,
            // which already carries the meaning.
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Gray
            )
        }
    }
    // The menu is emitted as a sibling right after the row. Tapping outside calls
    // onDismissRequest, which closes it without changing the selection. If groups is empty, the
    // menu opens with no items.
    DropdownMenu(
        expanded = dropdownExpanded,
        onDismissRequest = { dropdownExpanded = false },
        modifier = Modifier.background(Color(0xFF2C2C2E))
    ) {
        groups.forEach { group ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = group.name,
                        color = if (group.id == selected.id) Color(0xFFFF8C00) else Color.White
                    )
                },
                onClick = {
                    onSelect(group)
                    dropdownExpanded = false
                }
            )
        }
    }
}
