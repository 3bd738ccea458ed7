/*
 * Response whose payload is a list of InviteMessageBean invitations.
 */
package com.ys7.enterprise.http.response.workbench;

import com.ys7.enterprise.http.response.BaseResponse;
import java.util.List;

public class InviteMessageListResponse extends BaseResponse<List<InviteMessageBean>> {
}
